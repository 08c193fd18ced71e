package com.brivotor.getseverythingtvboxapp.fragment

import P5.J_2

class EPGSourceFragmentInstallEPGClosure1x1(private val fragment: EPGSourceFragment) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        fragment.setEPGSourcesAdapter(false)
    }
}
