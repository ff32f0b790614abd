/*
 * Application start-up: builds the object graph that MainActivity and GameFragment read from
 * appComponent, then starts ANR checking and reporting on AnrDetector's executor.
 */
package pl.draletec.Din;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.anr.AnrDetector;
import app.anr.AnrReporter;
import app.di.AppModule;
import app.viewmodels.GameFactoryProvider;

import di.AppComponentImpl;

import java.util.concurrent.TimeUnit;

import platform.ConfigBuilderFactory;

import report.AnrReports;

public class App extends Application {

    public AppComponentImpl appComponent;
    /** Builds RecordsViewModel. */
    public GameFactoryProvider recordsViewModelProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponentImpl(new AppModule(this));
        recordsViewModelProvider = appComponent.recordsViewModelProvider;
        // The remote-config stand-in takes its context here, as the real SDK's start-up would.
        ConfigBuilderFactory.initialize(this);

        // This is set before the ANR tasks are queued, so they run with the files folder already
        // known.
        AnrReports.filesDir = getFilesDir();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Checks for process errors at once, then again 500 ms after each check ends; the reporter
        // below is queued on the same executor.
        AnrDetector.executor.scheduleWithFixedDelay(() -> AnrDetector.checkProcessErrors(activityManager),
                0, 500, TimeUnit.MILLISECONDS);
        AnrDetector.executor.execute(AnrReporter::reportAnrs);
    }
}
