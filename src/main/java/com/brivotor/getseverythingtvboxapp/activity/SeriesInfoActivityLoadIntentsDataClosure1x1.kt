/*
 * Coil image request listener overriding no callbacks; each keeps its default.
 */
package com.brivotor.getseverythingtvboxapp.activity

import coil.request.ImageRequest

class SeriesInfoActivityLoadIntentsDataClosure1x1 : ImageRequest.Listener
