/*
 * Implements GenericInterfaces.first with an execute method that does nothing.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.halfpizza.GenericInterfaces

class CustomPizzaIngredientsExecutor:GenericInterfaces.first  {
    override fun execute() {

    }
}
