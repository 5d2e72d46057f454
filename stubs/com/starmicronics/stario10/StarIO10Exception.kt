// Stand-in for the StarXpand SDK (com.starmicronics.stario10): the exceptions its calls throw.
package com.starmicronics.stario10

open class StarIO10Exception(message: String, val errorCode: StarIO10ErrorCode = StarIO10ErrorCode.None) :
    Exception(message)

/** The host cannot reach the interface (adapter off, no USB service). */
class StarIO10IllegalHostDeviceStateException(message: String, errorCode: StarIO10ErrorCode) :
    StarIO10Exception(message, errorCode)

class StarIO10NotFoundException(message: String) : StarIO10Exception(message)

class StarIO10ArgumentException(message: String) : StarIO10Exception(message)

/** A call made in the wrong state, such as printing before openAsync. */
class StarIO10InvalidOperationException(message: String) : StarIO10Exception(message)

/** The printer answered with bytes that do not parse. */
class StarIO10BadResponseException(message: String) : StarIO10Exception(message)
