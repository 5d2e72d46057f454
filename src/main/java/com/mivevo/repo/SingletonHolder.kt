package com.mivevo.repo

/**
 * Builds one instance of T from the first argument handed to getInstance and returns that same
 * instance ever after; the arguments of later calls are not used.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    /**
     * Volatile lets the unlocked read at the top see a fully built instance without taking the
     * lock.
     */
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val built = instance
        if (built != null) {
            return built
        }
        return synchronized(this) {
            val again = instance
            if (again != null) {
                again
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping creator frees what the lambda holds. If creator throws, it is kept and
                // instance stays null, so the next call tries again.
                creator = null
                created
            }
        }
    }
}
