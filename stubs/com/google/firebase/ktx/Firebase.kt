// Stand-in for Firebase's com.google.firebase.ktx.Firebase, the receiver of the ktx accessors
// (Firebase.dynamicLinks); Firebase cannot be had here.
package com.google.firebase.ktx

object Firebase
