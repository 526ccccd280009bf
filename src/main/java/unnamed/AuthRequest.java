package unnamed;

/**
 * One request of the account screen, run by AccountActivity.runAuthAsync through
 * RunnableDispatcher kinds 1 and 0: call() posts to the account server on the worker thread,
 * onResponse(r) shows its reply on the UI thread. call() never throws and never returns null:
 * a local failure comes back as a JsonParser whose "ok" is false.
 */
public interface AuthRequest {
    JsonParser call();

    void onResponse(JsonParser r);
}
