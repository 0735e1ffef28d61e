package app.transition;

import com.bumptech.glide.load.DataSource;

/**
 * A transition that does nothing, shared through a single instance and a factory that always returns it.
 */
public class NoTransition<R> implements Transition<R> {
  static final NoTransition<?> INSTANCE = new NoTransition<>();
  @SuppressWarnings("unchecked")
  private static final TransitionFactory<?> factory = new NoTransitionFactory<>();

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) factory;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      // One instance can serve every R because the class keeps no state typed by R.
      return (Transition<R>) NoTransition.INSTANCE;
    }
  }

}
