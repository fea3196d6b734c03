package xaero.lib.common.exception;

/**
 * An expected failure whose message is logged without a stack trace.
 */
public class SilentException extends Exception {

	public SilentException(String message) {
		super(message);
	}

}
