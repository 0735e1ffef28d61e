package app.transition;

import load.Source;

public interface TransitionFactory<R> {
  /**
   * NoTransition's factory ignores both the source and the first-resource flag.
   */
  Transition<R> build(Source dataSource, boolean isFirstResource);
}
