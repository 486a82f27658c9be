/*
 * Stand-in for bravobit's ExecuteBinaryResponseHandler (nl.bravobit.ffmpeg), which is not served
 * by Maven Central: the callback of an ffmpeg run, with empty defaults to override.
 */
package nl.bravobit.ffmpeg;

public class ExecuteBinaryResponseHandler {

    public void onSuccess(String message) {
    }

    public void onFailure(String message) {
    }
}
