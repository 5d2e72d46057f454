/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.mivevo.dashboardPack.cartJsonPack

class AddEmailResponseExternalSyntheticBackport0 {
}
