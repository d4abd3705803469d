package com.albedor.threeds.sdk.infrastructure;

/**
 * Fills a result builder according to the mode that is passed in the constructor.
 */
public class ResultDispatcher implements ResultContributor {


    private final SdkLogger tracker;


    // how the builder is filled
    private final DispatchSettings.Mode mode;
    // text set on the builder or on the issuer root CA
    private final String text;
    // secondary text set on the builder or on the issuer root CA
    private final String text2;
    // whether an issuer root CA holder is set in FLAG_AND_ROOT_CA mode
    private final boolean flag;

    public ResultDispatcher(DispatchSettings.Mode mode, String text) {
        this(mode, text, SdkTexts.Entry.DEFAULT.getText(), false);
    }

    public ResultDispatcher(DispatchSettings.Mode mode, String text, String text2) {
        this(mode, text, text2, false);
    }

    public ResultDispatcher(DispatchSettings.Mode mode, String text, String text2, boolean flag) {
        this.tracker = (SdkLogger) LoggerProvider.dispatch(new Object[]{ResultDispatcher.class},-1186298013 * 876293904,1186298013 * 876293904,(int)System.currentTimeMillis());
        this.mode = mode;
        this.text = text;
        this.text2 = text2;
        this.flag = flag;
    }

    @Override
    public void dispatch(DispatchResult.Builder service) {
        switch (this.mode) {
            case TEXT:
                service.setText(this.text);
                service.setSecondaryText(this.text2);
                break;
            case FLAG:
                service.setFlag(Boolean.TRUE);
                break;
            case FLAG_AND_ROOT_CA:
                service.setFlag(Boolean.TRUE);
                if (this.flag) {
                    IssuerRootCaHolder rootCA = new IssuerRootCaHolder();
                    IssuerRootCaHolder.IssuerRootCA issuerCert = new IssuerRootCaHolder.IssuerRootCA();
                    issuerCert.setText(this.text);
                    issuerCert.setSecondaryText(this.text2);
                    rootCA.setIssuerRootCa(issuerCert);
                    service.setIssuerRootCaHolder(rootCA);
                }
                break;
        }
    }
}
