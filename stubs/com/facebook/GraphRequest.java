// Stand-in for the Facebook SDK (a sign-in service that cannot be had here):
// com.facebook.GraphRequest. newMeRequest answers, on the main thread, with the profile of the
// token's account: the fields that the "fields" parameter asks for among id, name, email,
// first_name and last_name (id and name when it asks for none).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers without any network call: the profile is built from the token's own fields, while
     * the Facebook SDK sends the request to the Graph API and can fail with a network error.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            GraphResponse response;
            if (accessToken == null) {
                response = new GraphResponse(null, new FacebookException("An active access token must be used"));
            } else {
                me = profile();
                response = new GraphResponse(me, null);
            }
            if (callback != null) {
                callback.onCompleted(me, response);
            }
        });
    }

    private JSONObject profile() {
        String fields = parameters.getString("fields", "id,name");
        String name = accessToken.name;
        int space = name.indexOf(' ');
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "id": me.put("id", accessToken.getUserId()); break;
                    case "name": me.put("name", name); break;
                    case "email": me.put("email", accessToken.email); break;
                    // Names are split at the first space, so "Ann Lee Ray" gives "Ann" and "Lee
                    // Ray", while the Graph API returns the names stored on the account.
                    case "first_name": me.put("first_name", space > 0 ? name.substring(0, space) : name); break;
                    case "last_name": me.put("last_name", space > 0 ? name.substring(space + 1) : ""); break;
                    default: break;
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return me;
    }
}
