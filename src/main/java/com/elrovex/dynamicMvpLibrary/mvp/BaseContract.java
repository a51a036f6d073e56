package com.elrovex.dynamicMvpLibrary.mvp;

/**
 * Contract in the MVP pattern
 */
public interface BaseContract {
    /**
     * View populated by data provided by the {@link Presenter}
     *
     * @param <P> the {@link Presenter} controlling this View
     */
    interface View<P extends Presenter> {
        /**
         * @param presenter the presenter this view can use to interface with the model
         */
        void setPresenter(P presenter);

        /**
         * @return the presenter this view can use to interface with the model
         */
        P getPresenter();
    }

    /**
     * Interfaces with the model
     */
    interface Presenter {
        /**
         * Called when a view first becomes visible, this should fetch any necessary data from the
         * model
         */
        void start();

        /**
         * @param view the view for this presenter to populate
         */
        void setView(Object view);
    }
}
