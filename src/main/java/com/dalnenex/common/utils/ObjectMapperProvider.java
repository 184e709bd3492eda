/*
 * Builds a Jackson ObjectMapper that ignores unknown fields, reads and writes dates in one fixed
 * text pattern, and maps container and program types through mix-ins. Each get() constructs and
 * configures a brand-new mapper, so separate instances share no configuration state.
 */
package com.dalnenex.common.utils;

import com.comcast.cim.container.Either;
import com.comcast.cim.container.LeftEither;
import com.comcast.cim.container.RightEither;
import com.comcast.cim.container.Tuple;
import com.comcast.cim.container.Tuple3;
import com.comcast.cim.container.Tuple4;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgramId;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableVodProgramId;
import com.comcast.cim.provider.Provider;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.dalnenex.common.cmasl.utils.container.EitherJacksonMixIn;
import com.dalnenex.common.cmasl.utils.container.LeftEitherJacksonMixIn;
import com.dalnenex.common.cmasl.utils.container.RightEitherJacksonMixIn;
import com.dalnenex.common.cmasl.utils.container.Tuple3JacksonMixIn;
import com.dalnenex.common.cmasl.utils.container.Tuple4JacksonMixIn;
import com.dalnenex.common.cmasl.utils.container.TupleJacksonMixIn;
import com.dalnenex.common.model.program.CreativeWorkMixIn;
import com.dalnenex.common.model.program.resumepoint.ResumableProgramIdMixin;
import com.dalnenex.common.model.program.resumepoint.ResumableVodProgramIdMixin;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ObjectMapperProvider implements Provider<ObjectMapper> {

    @Override
    public ObjectMapper get() {
        ObjectMapper objectMapper = new ObjectMapper();
        // With this feature off, JSON fields that have no matching property are skipped instead of
        // failing the read, so a response that gains new fields still parses.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        //note that SimpleDateFormat is not thread-safe, but given that its only used by jackson,
        //and that ObjectMappers are generally thread-safe, this is probably ok.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        // Dates are parsed and formatted as an abbreviated weekday, day, abbreviated month, year,
        // 24-hour time and zone. Locale.US keeps the day and month names in English whatever the
        // device language.
        objectMapper.setDateFormat(dateFormat);

        objectMapper.addMixIn(Either.class, EitherJacksonMixIn.class);
        objectMapper.addMixIn(Either.class, EitherJacksonMixIn.class);
        // Mix-ins attach Jackson annotations to library classes without changing them; each call
        // pairs a target class with the class whose annotations are applied to it.
        objectMapper.addMixIn(LeftEither.class, LeftEitherJacksonMixIn.class);
        objectMapper.addMixIn(RightEither.class, RightEitherJacksonMixIn.class);
        objectMapper.addMixIn(Tuple.class, TupleJacksonMixIn.class);
        objectMapper.addMixIn(Tuple3.class, Tuple3JacksonMixIn.class);
        objectMapper.addMixIn(Tuple4.class, Tuple4JacksonMixIn.class);
        objectMapper.addMixIn(CreativeWork.class, CreativeWorkMixIn.class);
        objectMapper.addMixIn(ResumableProgramId.class, ResumableProgramIdMixin.class);
        objectMapper.addMixIn(ResumableVodProgramId.class, ResumableVodProgramIdMixin.class);

        // The Kotlin module lets Jackson build Kotlin classes through their primary constructors.
        objectMapper.registerModule(new KotlinModule());

        return objectMapper;
    }
}
