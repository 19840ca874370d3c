/**
 * Integer trig helpers, each rounding to the nearest int.
 */
final class MathUtil {
	// Direction of (dx, dy) in degrees, 0..359
	public static int angle(int dx, int dy) {
		// atan2 gives -180..180 degrees; adding 360 and taking % 360 maps (1,-1) from -45 to 315.
		return ((int) Math.round(Math.toDegrees(Math.atan2(dy, dx))) + 360) % 360;
	}

	public static int vectorX(int angle, int speed) {
		return (int) Math.round(speed * Math.cos(Math.toRadians(angle)));
	}

	public static int vectorY(int angle, int speed) {
		return (int) Math.round(speed * Math.sin(Math.toRadians(angle)));
	}
}
