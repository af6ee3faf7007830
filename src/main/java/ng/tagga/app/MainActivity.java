/*
 * Declares an Android activity that inherits all behaviour unchanged from Capacitor's
 * BridgeActivity.
 */
package ng.tagga.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
