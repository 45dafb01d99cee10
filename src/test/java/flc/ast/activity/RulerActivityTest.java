/*
 * Robolectric test of the ruler screen. With the camera permission it checks the camera setup and
 * picture-size filter, then feeds a 30° tilt and checks the readouts, calibration and that pausing
 * drops the sensor listeners. Without the permission it checks the prompt and its toast.
 */
package flc.ast.activity;

import static flc.ast.activity.Screens.text;
import static flc.ast.activity.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;

import gkd.lp.luo.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    /** Sends the readings of a phone whose top is tilted up by 30°. */
    private static void tilt(ShadowSensorManager sensors, Sensor accelerometer, Sensor magnetometer) {
        // 4.905 / 9.81 = 0.5 = sin 30° and 8.496 / 9.81 ≈ 0.866 = cos 30°, so gravity splits
        // between y and z as for a 30° tilt.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, -4.905f, 8.496f}).build());
        // A magnetic reading is sent too; the test expects readings of both sensors before the
        // angle shows.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{0f, 20f, -40f}).build());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void showsTheTiltAndCalibrates() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<RulerActivity> controller = Robolectric.buildActivity(RulerActivity.class).create();
        RulerActivity activity = controller.get();
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Activity.SENSOR_SERVICE));
        // Both sensors are added after create() and before start() and resume(), so they exist
        // once the activity resumes.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        controller.start().resume().visible();

        assertEquals(View.GONE, activity.findViewById(R.id.tvRulerGetPermission).getVisibility());
        CameraView camera = activity.findViewById(R.id.cameraView);
        assertEquals(Mode.PICTURE, camera.mode);
        // The camera's own permission request is switched off; the screen's own prompt is tested
        // at the end.
        assertFalse(camera.requestPermissions);
        // Of three offered sizes only 1080 x 1920 passes, although 1080 x 2400 has the same width,
        // so the filter checks more than width.
        List<Size> kept = camera.pictureSize.select(Arrays.asList(new Size(1080, 2400), new Size(720, 1280), new Size(1080, 1920)));
        assertEquals(1, kept.size());
        assertEquals(1920, kept.get(0).getHeight());

        tilt(sensors, accelerometer, magnetometer);
        assertEquals("30°", text(activity, R.id.tvRulerDegree));
        // The angles show the tilt and 90 − 30 = 60, one per line.
        assertEquals("30°\n60°", text(activity, R.id.tvRulerAngles));
        activity.findViewById(R.id.btnCalibrate).performClick();
        // After calibration the same 30° tilt reads 0°, so the tilt at the click became the zero.
        tilt(sensors, accelerometer, magnetometer);
        assertEquals("0°", text(activity, R.id.tvRulerDegree));
        controller.pause();
        assertTrue(sensors.getListeners().isEmpty());
        activity.findViewById(R.id.ivRulerBack).performClick();
        assertTrue(activity.isFinishing());

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.setupActivity(RulerActivity.class);
        View prompt = activity.findViewById(R.id.tvRulerGetPermission);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // With the permission still denied, the click is expected to toast permission_no_granted
        // once the main looper runs.
        prompt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.permission_no_granted), toastText());
    }
}
