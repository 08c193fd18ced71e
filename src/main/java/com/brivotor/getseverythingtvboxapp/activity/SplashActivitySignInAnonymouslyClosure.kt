/*
 * Receives an AuthResult and ignores it; as a singleton, one shared instance serves every caller.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.google.firebase.auth.AuthResult

object SplashActivitySignInAnonymouslyClosure : (AuthResult) -> Unit {
    override fun invoke(p0: AuthResult) {

    }
}
