// Stand-in for the host platform (kd.bos): a list's view, listing the bills of a form.
package kd.bos.mvc.list;

import kd.bos.form.IFormView;

public class ListView extends IFormView {

    private final String billFormId;

    public ListView(String entityId, String appId, String billFormId) {
        super(entityId, appId);
        this.billFormId = billFormId;
    }

    public String getBillFormId() {
        return billFormId;
    }
}
