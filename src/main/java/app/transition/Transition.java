/*
 * A generic interface with no methods, typed by the resource R.
 */
package app.transition;

public interface Transition<R> {
}
