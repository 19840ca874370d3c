/**
 * Polls the channel until it stops running: when enabled, drains queued messages oldest first,
 * flushing events before each dispatch, then sleeps 10 ms.
 */
final class MessageDispatcher implements Runnable {
  final Channel channel;

  public MessageDispatcher(Channel channel) {
    this.channel = channel; Channel.attach(channel, new Handler());
  }
  public final void run() {
    while( channel.running ) {
      try {
        // flush down and dispatch events
        if( channel.enabled ) {
          while( Channel.queue(channel).size() > 0 ) {
            Events.flush();
            Message event = (Message) Channel.queue(channel).elementAt(0);
            // Removed before dispatch, so a message whose dispatch throws is not retried.
            Channel.queue(channel).removeElementAt(0);
            Channel.dispatch(channel, event);
          }
        }
        // take a break
        try {
          Thread.sleep(10L);
        } catch(InterruptedException exception) {
        }
      } catch(Exception exception) {
        // Errors are printed and the loop keeps going.
        exception.printStackTrace();
      }
    }
  }
}
