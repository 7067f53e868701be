package unnamed;

import android.os.Message;

/**
 * Callback interface to handle messages.
 */
public interface MessageCallback {

	/**
	 * Receives an event message.
	 * @param message The event message.
	 * @return the result of handling the message.
	 */
	boolean onEvent(Message message);
}
