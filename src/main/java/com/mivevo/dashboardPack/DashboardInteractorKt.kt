/*
 * Declares a file-private log tag string for the dashboard interactor code.
 */
package com.mivevo.dashboardPack

private const val TAG = "DashboardInteractor=>>"
