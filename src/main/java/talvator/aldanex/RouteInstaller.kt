/*
 * Registers a handler as a client pipeline interceptor that each time it runs receives a fresh
 * RouteContext plus the scope's context and subject.
 */
package talvator.aldanex

internal object RouteInstaller: RouteRegistry<suspend (RouteContext, Request2, Any?) -> Unit> {
    override fun register(client: Client, handler: suspend (RouteContext, Request2, Any?) -> Unit) {
        client.pipeline().intercept(CallPipeline.Phases.phase()) { scope, _ ->
            handler(RouteContext(), scope.context(), scope.subject())
        }
    }
}
