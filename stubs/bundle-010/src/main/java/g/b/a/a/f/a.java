// Stands for the DSL's FlexAlign (renamed).
package g.b.a.a.f;

public enum a { FLEX_START, CENTER, FLEX_END }
