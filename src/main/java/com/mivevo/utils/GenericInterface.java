package com.mivevo.utils;

/** Callback shapes shared by the screens, adapters and the API helper. */
public interface GenericInterface {

    interface First {
        void doSomething();
    }

    interface Second<T> {
        void doSomething(T value);
    }

    /** Basket row actions; D is the discount field the row hands back. */
    interface Fourth<A, B, C, D> {
        /**
         * doSomething1 and doSomething2 take the same arguments; callers tell them apart only by
         * which of the two they call.
         */
        void doSomething1(int position, String specialInstru);

        void doSomething2(int position, String specialInstru);

        void doSomething3(int position, String disPer, D edtDis);

        void doSomething4(int position);

        void doSomething5(int position, String qty, String specialInstru);
    }
}
