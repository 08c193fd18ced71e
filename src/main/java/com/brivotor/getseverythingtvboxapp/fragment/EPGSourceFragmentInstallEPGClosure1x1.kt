/*
 * Coroutine block that rebuilds the fragment's EPG source list by calling setEPGSourcesAdapter
 * with false.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import kotlinx.coroutines.CoroutineScope

class EPGSourceFragmentInstallEPGClosure1x1(private val fragment: EPGSourceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setEPGSourcesAdapter(false)
    }
}
