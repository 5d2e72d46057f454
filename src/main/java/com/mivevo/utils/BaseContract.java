package com.mivevo.utils;

/**
 * What every screen contract shares. It is a Java interface so that a view may take the message
 * as String or as String?.
 */
public interface BaseContract {

    interface View {
        void showProgressBar();

        void hideProgressBar();

        void showMessage(String message);

        void finishActivity();
    }

    /**
     * Empty; it only marks a class as a contract's presenter.
     */
    interface Presenter {
    }

    interface Interactor {
        /** Stops the requests still under way. */
        void cancel();
    }
}
