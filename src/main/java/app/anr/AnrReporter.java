/*
 * Gathers saved ANR reports and sends them to the "anr_reports" endpoint. Files in the report
 * directory that pass AnrFileFilter become AnrFile objects. Invalid ones are dropped and the rest
 * are sorted with ReportComparator kind 0. Up to five are sent, while the ReportSender callback
 * receives the whole sorted list. Nothing runs when reporting is restricted or CrashShield has
 * flagged the class.
 */
package app.anr;

import callback.ReportSender;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import reports.ReportEndpoint;

import config.FeatureFlags;

import crash.CrashShield;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import kotlin.ranges.RangesKt;

import report.AnrFile;
import report.AnrFileFilter;
import report.AnrReports;

import org.json.JSONArray;

public final class AnrReporter {
    public static final AtomicBoolean sent = new AtomicBoolean(false);

    public static void reportAnrs() {
        if (CrashShield.isCrashing(AnrReporter.class)) return;
        try {
            if (!FeatureFlags.isReportingRestricted()) {
                final File reportDir = AnrReports.reportDir();
                // listFiles returns null when the path is not a directory or cannot be read. The
                // empty fallback means an empty array is still sent in that case.
                File[] files = (reportDir != null ? reportDir.listFiles(new AnrFileFilter()) : null);
                if (files == null) {
                    files = new File[0];
                }
                List<AnrFile> anrFiles = new ArrayList<AnrFile>(files.length);
                for (final File file : files) {
                    anrFiles.add(new AnrFile(file));
                }

                anrFiles = anrFiles.stream()
                        .filter(AnrFile::isValid)
                        .collect(Collectors.toList());

                anrFiles = CollectionsKt.sortedWith(anrFiles, new ReportComparator(0));

                // Only the first five sorted reports are sent; the callback gets all of them.
                final JSONArray reports = new JSONArray();
                // The range is [0, min(size, 5)), so 8 reports send indices 0 to 4, and 3 reports
                // send 0 to 2.
                final IntIterator iterator = RangesKt.until(0, Math.min(anrFiles.size(), 5)).iterator();
                while (iterator.hasNext()) {
                    reports.put(anrFiles.get(iterator.nextInt()));
                }

                ReportEndpoint.send("anr_reports", reports, new ReportSender(anrFiles));
            }
        } catch (final Throwable t) {
            CrashShield.handleThrowable(AnrReporter.class, t);
        }
    }
}
