/*
 * Listens to the orientation sensor only while the screen is in the foreground, registering in
 * onResume and unregistering in onPause. On each reading it rotates the dial and writes the
 * heading as one of eight compass points plus whole degrees.
 */
package com.tool.filetransfer17.ui.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.VbstActivityCompassBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * Compass: turns the dial so that its north mark points north, and shows the heading that the
 * orientation sensor reports, as a direction and degrees.
 */
public class CompassActivity extends BaseActivity<VbstActivityCompassBinding, BasePresenter> implements SensorEventListener {

    /**
     * Eight points clockwise from north, one every 45 degrees, indexed by the rounded heading.
     */
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_compass);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("指南针");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor == null) {
            binding.tvDegree.setText("没有方向传感器");
            // Without the sensor nothing is registered, and this message stays where the reading
            // would be.
            return;
        }
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth: degrees clockwise from north, 0 to 360
        float heading = event.values[0];
        // Turning the dial back by the heading keeps its north mark on north: facing 90 degrees
        // turns the dial 90 degrees counterclockwise.
        binding.tvDial.setRotation(-heading);
        // Rounding picks the nearest point and % 8 wraps the top. For example, 350 gives 7.78,
        // which rounds to 8, index 0, north; 22 gives index 0 and 23 gives index 1. The degree
        // text wraps the same way, so 359.6 shows 0.
        binding.tvDegree.setText(DIRECTIONS[Math.round(heading / 45f) % 8] + " " + Math.round(heading) % 360 + "°");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
