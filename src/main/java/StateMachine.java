/**
 * Moves a projectile one step per run call. While state is 1 to 3 it flies ballistically, with
 * gravity adding 2 to vertical velocity each step and horizontal velocity easing toward the range
 * -2 to 2. Once vertical velocity reaches 6 it switches to homing: each step it re-aims at the
 * first element of World.targets, speeds up, cycles its frame, and removes itself from
 * World.objects on a hit. Position, velocities, speed and target coordinates persist between
 * calls.
 */
public final class StateMachine {
    private int x;
    private int y;
    private int velocityX;
    private int velocityY;
    private int frame;
    private int targetX;
    private int targetY;
    private int speed;
    private int state;
    private static int[] TABLE;

    static {
        // Only TABLE[0] is read here, as the frame count at which frame wraps back to 0.
        TABLE = new int[]{4,
                1, 4};
    }

//--------------------------------------------------------
    public final void run() {
        if (state > 0
                && state < 4) {
            // ballistic flight with gravity
            x += velocityX;
            y += velocityY;
            velocityY += 2;
            if (velocityX
                    < -2) {
                velocityX++;
            }
            if (velocityX
                    > 2) {
                velocityX--;
            }
            // Vertical velocity rises by exactly 2 per step, so a start of -4 passes -2, 0, 2 and
            // 4 and triggers here on the fifth step.
            if (velocityY
                    == 6) {
                if (state
                        == 2) {
                    state = 0;
                } else {
                    state = 4;
                }
                // start homing towards the last known target position
                speed = 11;
                velocityX = MathUtil.vectorX(MathUtil.angle(targetX
                        - x,
                        targetY
                        - y),
                        speed);
                velocityY = MathUtil.vectorY(MathUtil.angle(targetX
                        - x,
                        targetY
                        - y),
                        speed);
                return;
            }
        } else {
            // World.targets must be non-empty.
            Player target = (Player) World.targets.elementAt(0);
            targetX = target.x;
            targetY = target.y
                    - target.height;
            x += velocityX;
            y += velocityY;
            speed++;
            velocityX = MathUtil.vectorX(MathUtil.angle(targetX
                    - x,
                    targetY
                    - y),
                    speed);
            velocityY = MathUtil.vectorY(MathUtil.angle(targetX
                    - x,
                    targetY
                    - y),
                    speed);
            frame++;
            if (frame
                    == TABLE[0]) {
                frame = 0;
            }
            // hit check against the target's bounds
            if (x
                    < targetX
                    + target.width
                    && x
                    > targetX
                    - target.width
                    && y
                    < targetY
                    + target.height
                    && y
                    > targetY
                    - target.height) {
                World.objects.removeElement(this);
            }
        }
    }
}
