/*
 * Converts rotation-vector sensor events into a recentered orientation matrix plus one angle, and
 * passes both to every listener. Each event builds matrix a from the sensor values, remaps it for
 * the display rotation, reads the angle through b and d, and rotates a by 90 degrees about X. It
 * then multiplies a by the recenter matrix c, which is captured once on the first event while g is
 * false. All arrays are reused across events, so listeners receive the same array a each time.
 */
package com.google.android.exoplayer2.video.spherical;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;



public final class a_2 implements SensorEventListener {
    public boolean g;
    public final float[] a = new float[16];
    public final float[] b = new float[16];
    public final float[] c = new float[16];
    public final float[] d = new float[3];
    public final Display e;
    public final a_3[] f;

    public interface a_3 {
        void a(float pitch, float[] matrix);
    }

    public a_2(Display display, a_3... listeners) {
        this.e = display;
        this.f = listeners;
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(this.a, event.values);
        int rotation = this.e.getRotation();
        // Align the device axes with the current display rotation.
        if (rotation != 0) {
            int xAxis;
            int yAxis;
            // Rotations 1 to 3 each pick a pair of remap axes; any value outside 0 to 3 throws.
            switch (rotation) {
                case 1:
                    xAxis = 2;
                    yAxis = 129;
                    break;
                case 2:
                    xAxis = 129;
                    yAxis = 130;
                    break;
                case 3:
                    xAxis = 130;
                    yAxis = 1;
                    break;
                default:
                    throw new IllegalStateException();
            }
            // remapCoordinateSystem needs distinct input and output arrays, so a is copied into b
            // and then remapped back into a.
            System.arraycopy(this.a, 0, this.b, 0, this.b.length);
            SensorManager.remapCoordinateSystem(this.b, xAxis, yAxis, this.a);
        }
        SensorManager.remapCoordinateSystem(this.a, 1, 131, this.b);
        // Element 2 of getOrientation's output, in radians, is what listeners receive as pitch.
        float pitch = SensorManager.getOrientation(this.b, this.d)[2];
        Matrix.rotateM(this.a, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        if (!this.g) {
            FrameRotationQueue.computeRecenterMatrix(this.c, this.a);
            this.g = true;
        }
        // multiplyMM's result must not overlap its inputs, so a is copied to b first and the
        // product b × c is written back into a.
        System.arraycopy(this.a, 0, this.b, 0, this.b.length);
        Matrix.multiplyMM(this.a, 0, this.b, 0, this.c, 0);
        for (a_3 listener : this.f) {
            listener.a(pitch, this.a);
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
