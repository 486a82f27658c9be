/*
 * Stand-in for iknow's SimpleCallback (iknow.android.utils.callback), which is not served by Maven
 * Central: hands back the one result of a background job, such as the videos a loader found.
 */
package iknow.android.utils.callback;

public interface SimpleCallback {
    void success(Object obj);
}
