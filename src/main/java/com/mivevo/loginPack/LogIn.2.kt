package com.mivevo.loginPack

/**
 * Prefix for log lines written from the login screen.
 */
private const val TAG = "LogIn=>>"
