/*
 * Adapts a Kotlin function to an androidx lifecycle Observer, passing each onChanged value
 * straight to that function.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import androidx.lifecycle.Observer

internal class HomeFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash come from the wrapped function, so two adapters around the same function
     * are equal and hash alike, for example in a set or a map keyed by observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is kotlin.jvm.internal.FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
