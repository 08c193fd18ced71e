/*
 * Coil image request listener overriding no callbacks; each keeps its default.
 */
package com.brivotor.getseverythingtvboxapp.activity

import coil.request.ImageRequest

class SeriesInfoActivityLoadPosterClosure1x1 : ImageRequest.Listener
