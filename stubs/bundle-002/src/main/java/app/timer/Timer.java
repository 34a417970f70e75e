// Stands for the DSL's timer (readable name used by the Kotlin files): the renamed e.c.a.a.l.b.
package app.timer;

public class Timer extends e.c.a.a.l.b {
}
