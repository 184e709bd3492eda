// Stand-in for MVICore's NonWrappable marker (com.github.badoo:mvicore, not served by Maven Central):
// a component carrying it is not wrapped in middlewares.
package com.badoo.mvicore.consumer.middlewareconfig

interface NonWrappable
