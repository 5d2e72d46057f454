package com.mivevo.dashboardPack

/**
 * Log tag for this package's dashboard classes.
 */
private const val TAG = "DashBoardActivity=>>"
