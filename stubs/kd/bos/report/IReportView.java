// Stand-in for the host platform (kd.bos): a report's view.
package kd.bos.report;

import kd.bos.form.IFormView;

public class IReportView extends IFormView {

    public IReportView(String entityId, String appId) {
        super(entityId, appId);
    }
}
