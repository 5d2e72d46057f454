/*
 * Groups nested callback interfaces: one with no argument, one with a single typed argument, and
 * one that receives a list of strings or a list of items.
 */
package com.mivevo.dashboardPack.halfpizza;

import com.mivevo.dashboardPack.response.Item;

import java.util.ArrayList;

public interface GenericInterfaces {
    interface first {
        void execute();
    }

    interface second<T> {
        void execute(T t);
    }

    interface third {
        void execute(ArrayList<String> arrayList);
        void getItemsList(ArrayList<Item> arrayList);
    }


}
