/*
 * Immutable record of three non-null strings: an id, a description and metadata.
 */
package com.brivotor.getseverythingtvboxapp.model

data class SimpleProgram(
    val id: String,
    val description: String,
    val metadata: String
)
