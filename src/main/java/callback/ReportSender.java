package callback;

import java.util.List;

import reports.ReportEndpoint;

import report.AnrFile;

/**
 * Deletes every report it was handed (all the valid ones, though only the five newest were sent)
 * once the endpoint has taken them.
 */
public final class ReportSender implements ReportEndpoint.Callback {

    public final List<AnrFile> files;

    public ReportSender(List<AnrFile> files) {
        this.files = files;
    }

    @Override
    public void onCompleted(boolean success) {
        if (success) {
            for (AnrFile file : files) {
                file.delete();
            }
        }
    }
}
