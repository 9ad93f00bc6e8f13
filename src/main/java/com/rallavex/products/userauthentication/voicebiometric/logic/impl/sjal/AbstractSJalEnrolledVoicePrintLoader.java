/*
 * Loads the enrolled voice models of one enrolment type for a voiceprint id, with text-dependent
 * or text-independent chosen by the nested subclasses. loadAllEnrolledVoicePrints builds a VpdApi
 * from the execution context and splits the voiceprint id into a user id and a question
 * identifier. It retrieves the stored models, rejects an empty result, and converts each record
 * into an AlizeEnrolledModel through an EnrolledModelWrapper given the same encryptor.
 * loadEnrolledVoicePrint builds on that list and returns its first entry, optionally failing when
 * more than one model exists.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.common.database.DatabaseException;
import com.rallavex.products.userauthentication.common.database.DatabaseUtil;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;
import com.rallavex.products.userauthentication.data.vpd.api.impl.SecureJalApiImplFactory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentType;
import com.rallavex.products.userauthentication.data.vpd.hibernate.dao.wrapper.EnrolledModelWrapper;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.util.SjalUtil;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableEnrolledModels;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AbstractSJalEnrolledVoicePrintLoader implements EnrolledVoicePrintLoader {

    /**
     * Fixes the enrolment type to TEXT_DEPENDENT_MODEL for every lookup.
     */
    public static class SJalTextDependentEnrolledVoicePrintLoader extends AbstractSJalEnrolledVoicePrintLoader {

        public SJalTextDependentEnrolledVoicePrintLoader() throws ValidSvpException {
            super(EnrolmentType.EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL);
        }
    }

    /**
     * Fixes the enrolment type to TEXT_INDEPENDENT_MODEL for every lookup.
     */
    public static class SJalTextIndependentEnrolledVoicePrintLoader extends AbstractSJalEnrolledVoicePrintLoader {

        public SJalTextIndependentEnrolledVoicePrintLoader() throws ValidSvpException {
            super(EnrolmentType.EnrolmentTypeEnum.TEXT_INDEPENDENT_MODEL);
        }
    }

    /**
     * Passed to every retrieval this instance makes; set once in the constructor.
     */
    private final EnrolmentType.EnrolmentTypeEnum enrolmentType;


    private final static Logger LOGGER = Logger.getLogger(AbstractSJalEnrolledVoicePrintLoader.class.getName());

    public AbstractSJalEnrolledVoicePrintLoader(EnrolmentType.EnrolmentTypeEnum enrolmentType) throws ValidSvpException {
        this.enrolmentType = enrolmentType;
    }

    /**
     * A null list and an empty list both become NO_ENROLLED_MODELS, so code after this call can
     * rely on at least one element.
     */
    private void validateRetrievedModels(List<EnrolledModel> enrolledModels) throws ValidSvpException {


        if ((enrolledModels == null) || (enrolledModels.size() == 0)) {
            throw new ValidSvpException("no enrolled models found", UserAuthenticationErrorCode.NO_ENROLLED_MODELS);
        }


    }

    /**
     * Order follows the list returned by loadAllEnrolledVoicePrints. With two models and the flag
     * false, the first is returned; with the flag true, an INFO line is logged and
     * MULTIPLE_MODELS_FOUND is thrown. get(0) never sees an empty list because validation already
     * threw.
     */
    @Override
    public AlizeEnrolledModel loadEnrolledVoicePrint(String voicePrintId, boolean failIfMultipleEnrolmentsExist, ExecutionContext executionContext) throws ValidSvpException {

        final List<AlizeEnrolledModel> enrolledModels = loadAllEnrolledVoicePrints(voicePrintId, executionContext);

        if ((failIfMultipleEnrolmentsExist) && (enrolledModels.size() > 1)) {
            LOGGER.logp(Level.INFO, "AbstractSJalEnrolledVoicePrintLoader", "loadEnrolledVoicePrint", "too many enrolled models exist");
            throw new ValidSvpException("too many enrolled models exist", UserAuthenticationErrorCode.MULTIPLE_MODELS_FOUND);
        }

        return enrolledModels.get(0);


    }

    @Override
    public List<AlizeEnrolledModel> loadAllEnrolledVoicePrints(String voicePrintId, ExecutionContext executionContext) throws ValidSvpException {

        try {
            VpdApi sjalApi;


            // Without an execution context both stay null, and the factory receives null for the
            // deployment identifier and for the encryptor.
            String deploymentIentifier = null;
            HibernateDataEncryptor hibernateDataEncryptor = null;
            if (executionContext != null) {
                deploymentIentifier = executionContext.getDeploymentIdentifier();
                hibernateDataEncryptor = DatabaseUtil.getHibernateDataEncryptor(executionContext.getServiceIdentifier());
            }

            sjalApi = SecureJalApiImplFactory.getInstance().createSecureJalApi(deploymentIentifier, hibernateDataEncryptor);

            // The voiceprint id carries both lookup keys; SjalUtil extracts each part separately.
            String userId = SjalUtil.getUserIdFromVoicePrintId(voicePrintId);
            String dialledAddress = SjalUtil.getQuestionIdentifierFromVoicePrintId(voicePrintId);

            final List<EnrolledModel> enrolledModels = sjalApi.retrieveEnrolledModel(userId,
                    dialledAddress, enrolmentType, null, null);


            validateRetrievedModels(enrolledModels);

            final List<AlizeEnrolledModel> svpEnrolledModels = new ArrayList<AlizeEnrolledModel>();

            for (EnrolledModel enrolledModel : enrolledModels) {

                // The encryptor handed to each wrapper is the same one, possibly null, that was
                // given to the VpdApi.
                EnrolledModelWrapper wrapper = new EnrolledModelWrapper(enrolledModel, hibernateDataEncryptor);

                // Built from the record id as a string, the wrapper's model data, the model key
                // id, and the engine version and configuration version stored with the model.
                AlizeEnrolledModel svpEnrolledModel = new AlizeEnrolledModel(String.valueOf(enrolledModel.getId()), wrapper.getModel(), enrolledModel.getModelKey().getId(), wrapper.getGeneratedByEngineVersion(), wrapper.getGeneratedByEngineConfigVersion());
                svpEnrolledModels.add(svpEnrolledModel);
            }

            return svpEnrolledModels;

        } catch (DatabaseException.NoRecordsFound nrf) {
            throw new NoAvailableEnrolledModels();
        } catch (ValidSvpException exception) {
            throw exception;
        } catch (Throwable throwable) {
            throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
        }
    }


}
