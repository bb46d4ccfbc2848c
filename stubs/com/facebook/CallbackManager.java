// Stand-in for the Facebook SDK (a sign-in service that cannot be had here):
// com.facebook.CallbackManager. The login stand-in answers its callback directly, so there is no
// activity result of its own to take.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
