// Stand-in for an obfuscated React Native class (the linear-gradient direction base) under a Glide package name: no served class has this name.
package com.bumptech.glide

/** The direction of a linear gradient: an angle or a corner keyword. */
open class c_2
