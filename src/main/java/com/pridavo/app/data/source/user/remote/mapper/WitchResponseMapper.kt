/*
 * Maps a nullable WitchResponse to a Witch, copying title and description and parsing colorArgb
 * with IntegerParser. A null input yields null without parsing. convert uses the Transformer
 * default.
 */
package com.pridavo.app.data.source.user.remote.mapper

import parsing.IntegerParser
import app.user.WitchResponse
import com.pridavo.app.domain.repository.user.model.Witch
import com.pridavo.app.util.Transformer

class WitchResponseMapper : Transformer<WitchResponse?, Witch?> {

    override fun transform(vararg extra: Any, input: WitchResponse?): Witch? {
        return input?.let {
            Witch(
                title = it.title,
                description = it.description,
                color = IntegerParser.parse(it.colorArgb)
            )
        }
    }

    override fun convert(vararg extra: Any, output: Witch?): WitchResponse? {
        return super.convert(*extra, source = output)
    }
}
