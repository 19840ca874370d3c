/**
 * No-argument callback that SmsResult implements for send outcomes.
 */
interface SmsCallback {
	void onResult();
}
