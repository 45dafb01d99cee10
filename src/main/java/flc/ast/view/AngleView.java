/*
 * Custom view whose onDraw paints a white horizontal line through its centre, then a yellow one
 * turned about the centre by the angle last given to setAngle.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws a level line and a line tilted by the angle, in degrees, around the view's centre. */
public class AngleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6f);
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawLine(0, cy, getWidth(), cy, paint);
        paint.setColor(Color.YELLOW);
        // Canvas rotation is clockwise for positive degrees, so negating makes a positive angle
        // lift the yellow line's right end; the white line, drawn first, stays level.
        canvas.rotate(-angle, cx, cy);
        canvas.drawLine(0, cy, getWidth(), cy, paint);
    }
}
