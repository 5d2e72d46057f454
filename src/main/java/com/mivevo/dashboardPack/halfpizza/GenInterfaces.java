/*
 * Declares nested generic callback interfaces that take one to five typed arguments; the
 * five-argument one also requires a resetData method.
 */
package com.mivevo.dashboardPack.halfpizza;

public interface GenInterfaces {
   interface second<T> {
       void doSomething(T t);
   }

   interface third<T, U> {
        void doSomething(T t, U u);
   }

   interface fourth<T, U, V> {
       void doSomething(T t, U u, V v);
   }

   interface fifth<T, U, V, W, X> {
       void doSomething(T t, U u, V v, W w, X x);

       void resetData();
   }
}
