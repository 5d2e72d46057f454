package com.mivevo.deals.view

/**
 * Log tag for this file; private to the file.
 */
private const val TAG="DealsActivity==>"
