/*
 * Draws a filled pie wedge of fixed radius centred in the view. The wedge starts at twelve o'clock
 * and sweeps clockwise by arcAngle degrees; a new view starts as a full circle.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;

public class CircleView extends View{
	
	private Paint paint;

	private int radius;
	private float arcAngle;
	
	private RectF oval;
	
	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initPaint();
	}

	public void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);

		oval = new RectF();

		this.arcAngle = 360;

		// The radius is half the circle_radius dimension, so a 48px dimension gives a 24px radius.
		this.radius = getResources().getDimensionPixelSize(R.dimen.circle_radius) / 2;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int y = canvas.getHeight() / 2;
		int x = canvas.getWidth() / 2;

		oval.set(x - radius, y - radius, x + radius, y + radius);

		// useCenter true closes the arc through the centre, so arcAngle 90 fills the top-right
		// quarter.
		canvas.drawArc(oval, -90, arcAngle, true, paint);
	}

	public void setArcAngle(float arcAngle) {
		this.arcAngle = arcAngle;
	}

	public void setFillColor(int color) {
		paint.setColor(ContextCompat.getColor(getContext(), color));
	}
}
