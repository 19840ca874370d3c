/*
 * Waits, then forces shut the shared session connection if a close is still pending, marking the
 * session closed and stopping workers.
 */
import javax.microedition.io.Connection;

final class ConnectionCloser implements Runnable{
    public final void run(){
        // Give a pending close 20 seconds before forcing it
        try {
            Thread.sleep(20_000L);
        } catch (InterruptedException ignore) {}
        // Skipped if closing was cleared meanwhile; an interrupt just shortens the wait.
        if(Session.connectionHolder.closing) {
            try {
                ((Connection) Session.connectionHolder.connection).close();
            } catch (Exception ignore) {}
            Session.closed = true;
            Session.connectionHolder.closing = false;
            Session.connectionHolder.active = false;
            Worker.stopAll();
        }
    }
}
