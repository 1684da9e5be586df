/*
 * Runnable that records the consent carried in an app info object for that app's package, through
 * the service's module context. It calls p with the app info when i on the new consent, given the
 * previously stored consent, returns true.
 */
package unnamed;

public final class ConsentUpdateTask implements Runnable {
    public final xja service;
    public final koa appInfo;

    public ConsentUpdateTask(xja service, koa appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        xja service = this.service;
        koa appInfo = this.appInfo;
        service.p.e();
        yna moduleContext = service.p;
        String str = appInfo.p;
        moduleContext.a().h();
        moduleContext.g();
        o16.h(str);
        sda consent = sda.b(appInfo.K);
        // The stored consent is read before r writes the new one, so the check at the end compares
        // against the old value.
        sda storedConsent = moduleContext.L(str);
        moduleContext.b().n.c("Setting consent, package, consent", str, consent);
        moduleContext.r(str, consent);
        if (consent.i(storedConsent)) {
            moduleContext.p(appInfo);
        }
    }
}
