/*
 * Declares start, stop and destroy callbacks; implementations decide what each one does.
 */
package app.bridge4;

public interface Lifecycle {

    void start();

    void stop();

    void destroy();
}
